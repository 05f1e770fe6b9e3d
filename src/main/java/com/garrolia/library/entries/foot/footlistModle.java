/*
 * Holds a list of food entries, each a name and an image id. The entries are Serializable but the
 * wrapper is not, so only single entries can go through Java serialization.
 */
package com.garrolia.library.entries.foot;

import java.io.Serializable;
import java.util.List;

public class footlistModle {
    private List<FoodListBean> food_list;

    public List<FoodListBean> getFood_list() {
        return food_list;
    }

    public static class FoodListBean implements Serializable {
        private String name;
        private String image_id;

        public String getName() {
            return name;
        }

        public String getImage_id() {
            return image_id;
        }
    }
}
