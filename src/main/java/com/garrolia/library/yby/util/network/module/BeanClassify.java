package com.garrolia.library.yby.util.network.module;

import java.util.List;

public class BeanClassify {
    public int id;
    public String name;
    public String color;
    public String iconUrl;
    public String icon2Url;
    public List<BeanClassify> childs;
}
