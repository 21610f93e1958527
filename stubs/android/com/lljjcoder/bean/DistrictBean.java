// Stand-in for citypickerview (com.lljjcoder) DistrictBean: a district; id is its six-digit area code, e.g. 110101.
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public DistrictBean(String id, String name) {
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
