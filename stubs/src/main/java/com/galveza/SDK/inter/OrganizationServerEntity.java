package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: an organization; the stand-in keeps its name.
 */
public class OrganizationServerEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
