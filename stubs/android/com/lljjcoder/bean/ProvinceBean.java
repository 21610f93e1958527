// Stand-in for citypickerview (com.lljjcoder) ProvinceBean: a province; id is its six-digit area code, e.g. 110000.
package com.lljjcoder.bean;

public class ProvinceBean {
    private String id;
    private String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
