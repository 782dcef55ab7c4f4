/*
 * Public-field holder for a section intro: intro text, provinces, organizations, share title,
 * text, picture and link, and a works list.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ArtSectionIntroBean {
    public String yylmIntroduce;
    public List<String> provinceList;
    public List<ArtAgentBean> organizationList;

    public String shareDes;
    public String sharePic;
    public String shareTitle;
    public String shareUrl;

    public List<UniversalBean> actWorksResDTOList;
}
