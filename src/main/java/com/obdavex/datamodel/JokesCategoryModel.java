/*
 * Holds a list of categories, where each entry is a name (AName) and link (ALink) pair with plain
 * getters and setters.
 */
package com.obdavex.datamodel;

import java.io.Serializable;
import java.util.List;

public class JokesCategoryModel {

    private List<JokCategoryBean> jokCategory;

    public List<JokCategoryBean> getJokCategory() {
        return jokCategory;
    }

    public void setJokCategory(List<JokCategoryBean> jokCategory) {
        this.jokCategory = jokCategory;
    }

    /**
     * Only the nested bean is Serializable, so a single entry can be written out, for example as
     * an Intent extra, without its enclosing list.
     */
    public static class JokCategoryBean implements Serializable{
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
