package com.garrolia.library.entries.ae;

import java.util.List;

/** 选项列表 (e.g. the AE template categories): id and name of each option. */
public class AEListEnumOptionModle {
    public List<Option> items;

    public static class Option {
        public String id, name;
    }
}
