/*
 * Holds a user's achievement data: an owned count, a summary object and a list of achievement
 * entries. Every type here implements Serializable, so the whole tree can travel through Java
 * serialization. Gson maps the summary's numeric JSON keys onto named fields through
 * @SerializedName, and the two status classes under it carry the same pair of counters. Values
 * pass through setters and getters unchanged.
 */
package com.telvario.magic.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VIPUserAchievementBean implements Serializable {

    /**
     * countHaveFeats is stored on its own and is not recomputed from the isHave flags in
     * mesFeatsList, so the two can disagree if they are set separately.
     */
    private int countHaveFeats;
    private MesFeatsCountBean mesFeatsCount;
    private List<MesFeatsListBean> mesFeatsList;

    public int getCountHaveFeats() {
        return countHaveFeats;
    }

    public MesFeatsCountBean getMesFeatsCount() {
        return mesFeatsCount;
    }

    public List<MesFeatsListBean> getMesFeatsList() {
        return mesFeatsList;
    }

    public void setCountHaveFeats(int countHaveFeats) {
        this.countHaveFeats = countHaveFeats;
    }

    public void setMesFeatsCount(MesFeatsCountBean mesFeatsCount) {
        this.mesFeatsCount = mesFeatsCount;
    }

    public void setMesFeatsList(List<MesFeatsListBean> mesFeatsList) {
        this.mesFeatsList = mesFeatsList;
    }

    /**
     * Every nested type is Serializable too; if any field type here were not, serializing the
     * outer bean would fail at runtime with NotSerializableException.
     */
    public static class MesFeatsCountBean implements Serializable {
        // JSON keys "0" and "1"

        @SerializedName("0")
        private ZeroStatusBean zeroStatus;
        /**
         * Gson fills this field only from a key spelled exactly 1; if that key is missing the
         * field stays null, so check it before reading its counters.
         */
        @SerializedName("1")
        private OneStatusBean oneStatus;

        public ZeroStatusBean getZeroStatus() {
            return zeroStatus;
        }

        public OneStatusBean getOneStatus() {
            return oneStatus;
        }

        public void setZeroStatus(ZeroStatusBean zeroStatus) {
            this.zeroStatus = zeroStatus;
        }

        public void setOneStatus(OneStatusBean oneStatus) {
            this.oneStatus = oneStatus;
        }

        /**
         * ZeroStatusBean and OneStatusBean have identical fields but are separate types, so a
         * value of one cannot be assigned to a field of the other.
         */
        public static class ZeroStatusBean implements Serializable {

            private int ALREADY_OWNS;
            private int NOT_HAVE;

            public int getALREADY_OWNS() {
                return ALREADY_OWNS;
            }

            public int getNOT_HAVE() {
                return NOT_HAVE;
            }

            public void setALREADY_OWNS(int ALREADY_OWNS) {
                this.ALREADY_OWNS = ALREADY_OWNS;
            }

            public void setNOT_HAVE(int NOT_HAVE) {
                this.NOT_HAVE = NOT_HAVE;
            }
        }

        public static class OneStatusBean implements Serializable {

            private int ALREADY_OWNS;
            private int NOT_HAVE;

            public int getALREADY_OWNS() {
                return ALREADY_OWNS;
            }

            public int getNOT_HAVE() {
                return NOT_HAVE;
            }

            public void setALREADY_OWNS(int ALREADY_OWNS) {
                this.ALREADY_OWNS = ALREADY_OWNS;
            }

            public void setNOT_HAVE(int NOT_HAVE) {
                this.NOT_HAVE = NOT_HAVE;
            }
        }
    }

    /**
     * One achievement entry with two icon URLs, an id, a name, a type, an ownership flag and a
     * sort key. The list keeps whatever order it was set in, because sort is not applied here.
     */
    public static class MesFeatsListBean implements Serializable {

        private String featsGrayIcon;
        private String featsIcon;
        private int featsId;
        private String featsName;
        private int featsType;
        /**
         * Read through isIsHave and written through setIsHave, while Gson ignores these methods
         * and binds the JSON key isHave directly to this field.
         */
        private boolean isHave;
        private int sort;

        public String getFeatsGrayIcon() {
            return featsGrayIcon;
        }

        public String getFeatsIcon() {
            return featsIcon;
        }

        public int getFeatsId() {
            return featsId;
        }

        public String getFeatsName() {
            return featsName;
        }

        public int getFeatsType() {
            return featsType;
        }

        /**
         * Returns the stored value only; ordering mesFeatsList by it is left to the caller.
         */
        public int getSort() {
            return sort;
        }

        public boolean isIsHave() {
            return isHave;
        }

        public void setFeatsGrayIcon(String featsGrayIcon) {
            this.featsGrayIcon = featsGrayIcon;
        }

        public void setFeatsIcon(String featsIcon) {
            this.featsIcon = featsIcon;
        }

        public void setFeatsId(int featsId) {
            this.featsId = featsId;
        }

        public void setFeatsName(String featsName) {
            this.featsName = featsName;
        }

        public void setFeatsType(int featsType) {
            this.featsType = featsType;
        }

        public void setIsHave(boolean isHave) {
            this.isHave = isHave;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
