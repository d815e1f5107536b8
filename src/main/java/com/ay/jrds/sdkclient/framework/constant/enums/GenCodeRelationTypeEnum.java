/*
 * Maps each relation kind to a fixed public int code, 0 to 3, in declaration order.
 */
package com.ay.jrds.sdkclient.framework.constant.enums;

public enum GenCodeRelationTypeEnum {
    OnePage(0),
    SingleTable(1),
    MultiTable(2),
    OneToMany(3),
    ;

    public final int relationType;

    GenCodeRelationTypeEnum(int relationType) {
        this.relationType = relationType;
    }
}
