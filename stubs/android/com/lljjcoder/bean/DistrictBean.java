// Small working replacement of the city picker's DistrictBean (com.lljjcoder), written from this project's callers: a
// region's id (its administrative code) and name.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
