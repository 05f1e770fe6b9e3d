/*
 * Holds a list of square types, each an id and a name.
 */
package com.garrolia.library.entries.squre;

import java.util.List;

public class NewSqureTypeInfo {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Unlike most entries here, each item has both getters and setters for every field, so items
     * can be built or edited in code.
     */
    public static class ItemsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
