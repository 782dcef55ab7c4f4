/*
 * Classifies HomeSectionBean nodes and pulls child lists from them through one shared instance
 * that has no fields. Sections are tested as common, banner or tab-nav using typeId, item count
 * and substrings of blockName and blockIndex.
 */
package com.telvario.magic.bean;

import app.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeTabHelper {

     private static final String BANNER_TAIL = "_BANNER";
     private HomeTabHelper () {

     }

     /**
      * JVM class initialization builds the instance once, when getInstance first touches Holder,
      * with no explicit locking.
      */
     public static class Holder{
          private static final HomeTabHelper instance = new HomeTabHelper();

          private Holder() {
          }
     }

     public static HomeTabHelper getInstance() {
          return Holder.instance;
     }

     // 非tab类型的区块都是普通主页面的区块，包括运营区块和广告位区块

     // 运营区块
     public boolean isCommonSection(HomeSectionBean bean) {
          // typeId为1和2的不是运营区块
          if (bean.typeId == 1) {
               // The first failing check returns false; typeIds 1 and 2 are rejected before any
               // other field is read.
               return false;
          }
          if (bean.typeId == 2) {
               return false;
          }
          // 运营区块下面有block
          if(bean.blockItems==null||bean.blockItems.size()<4){
               return false;
          }
          // 排除广告位、banner、商城和资讯区块
          if(bean.blockName.indexOf("广告位")>=0){
               return false;
          }
          // blockName and blockIndex must be non-null here or indexOf throws. The test is > 0, so
          // "HOME_BANNER" (index 4) is rejected while an index starting with "_BANNER" is not.
          if(bean.blockIndex.indexOf(BANNER_TAIL)>0){
               return false;
          }
          if(bean.blockName.indexOf("商城")>=0){
               return false;
          }
          if(bean.blockName.indexOf("麦咭资讯")>=0){
               return false;
          }
          return true;
     }

     public boolean isBannerSection(HomeSectionBean bean){
          // Membership in the configured AppConfig.HomeBanner.typeIds decides the result.
          return AppConfig.HomeBanner.typeIds.contains(bean.typeId);
     }

     public boolean isTabNavSection(HomeSectionBean bean) {
          if (bean.typeId == 2) {
               return true;
          }
          // Type checks run first, so types 2 and 34 pass even with a null blockName.
          if (bean.typeId == 34) {
               return true;
          }
          // 区块名中有主导航、导航按钮、导航列表的是 navlist
          if (bean.blockName.indexOf("主导航") >= 0 || bean.blockName.indexOf("导航按钮") >= 0 || bean.blockName
                  .indexOf("导航列表") >= 0) {
               return true;
          }
          return false;
     }

     // 获取tabnav的子元素
     public List<HomeSectionBean> getNavList(HomeSectionBean bean) {
          List<HomeSectionBean> navlist = new ArrayList<>();
          if (bean.children != null && !bean.children.isEmpty()) {
               for (HomeSectionBean child : bean.children) {
                    // The result is a new list: changing it leaves bean.children intact, though
                    // the elements are shared.
                    navlist.add(child);
               }
          }
          return navlist;
     }

     // 获取tabBanner的子元素
     public List<SectionItemBean> getBannerList(HomeSectionBean bean) {
          if (bean.children == null || bean.children.isEmpty()) {
               return new ArrayList<>();
          }
          for (HomeSectionBean child : bean.children) {
               if (child.blockItems != null && !child.blockItems.isEmpty()) {
                    return child.blockItems;
               }
               // Only the first child is examined, and its own blockItems list is returned, not a
               // copy; children [A without items, B with three] give an empty list.
               break;
          }
          return new ArrayList<>();
     }

     // 获取普通运营导航的子元素
     public List<HomeSectionBean> getBlockItemList(HomeSectionBean bean){
          return new ArrayList<>();
     }
}
