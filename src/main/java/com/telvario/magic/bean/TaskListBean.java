/*
 * Wraps a list of task entries. Each entry is a nested ListBean with plain getters and setters and
 * no logic of its own.
 */
package com.telvario.magic.bean;

import java.util.List;

public class TaskListBean {


    /**
     * Null until setList runs. The getter returns this same list, so callers that add or remove
     * entries change the bean's contents.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances are created without an outer TaskListBean. The outer class
     * reaches them only through list.
     */
    public static class ListBean {
        /**
         * Primitive fields read as false or 0 when unset, so an unfilled entry looks unfinished
         * with zero integral and zero limits.
         */
        private boolean finished;
        /**
         * An int rather than a boolean, and this class gives no meaning to any particular value.
         */
        private int integralFlag;
        private String taskDepict;
        private String taskIcon;
        private String taskId;
        private int taskIntegral;
        private int taskToplimit;
        private int taskType;
        private int toplimitType;

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public int getIntegralFlag() {
            return integralFlag;
        }

        public void setIntegralFlag(int integralFlag) {
            this.integralFlag = integralFlag;
        }

        public String getTaskDepict() {
            return taskDepict;
        }

        public void setTaskDepict(String taskDepict) {
            this.taskDepict = taskDepict;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public void setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getTaskIntegral() {
            return taskIntegral;
        }

        public void setTaskIntegral(int taskIntegral) {
            this.taskIntegral = taskIntegral;
        }

        public int getTaskToplimit() {
            return taskToplimit;
        }

        public void setTaskToplimit(int taskToplimit) {
            this.taskToplimit = taskToplimit;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getToplimitType() {
            return toplimitType;
        }

        public void setToplimitType(int toplimitType) {
            this.toplimitType = toplimitType;
        }
    }
}
