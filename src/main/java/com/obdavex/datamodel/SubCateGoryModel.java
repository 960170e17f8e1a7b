/*
 * Holds a list of subcategories, where each entry pairs a name (AName) with a link (ALink) through
 * plain getters and setters.
 */
package com.obdavex.datamodel;

import java.io.Serializable;
import java.util.List;

public class SubCateGoryModel {

    private List<JokSubCategoryBean> jokSubCategory;

    public List<JokSubCategoryBean> getJokSubCategory() {
        return jokSubCategory;
    }

    public void setJokSubCategory(List<JokSubCategoryBean> jokSubCategory) {
        this.jokSubCategory = jokSubCategory;
    }

    /**
     * The bean is Serializable while the outer model is not, so one entry can be passed on its
     * own, such as in an Intent extra.
     */
    public static class JokSubCategoryBean implements Serializable{
        private String ALink;
        private String AName;

        public String getALink() {
            return ALink;
        }

        public void setALink(String ALink) {
            this.ALink = ALink;
        }

        public String getAName() {
            return AName;
        }

        public void setAName(String AName) {
            this.AName = AName;
        }
    }
}
