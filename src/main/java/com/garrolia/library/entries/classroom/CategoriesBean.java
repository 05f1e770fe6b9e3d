/*
 * Category with an id, a name and its list of sections.
 */
package com.garrolia.library.entries.classroom;

import java.util.List;

public class CategoriesBean {
    public int id;
    public String name;
    public List<SectionsBean> sections;
}
