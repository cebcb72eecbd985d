/*
 * Mutable holder for one font option. Both strings start null and selected starts false, and each
 * setter stores its value without any check.
 */
package com.ralteza.cantoneselearningtreasure.data.bean;

/**
 * 字体选项：name 为图标地址，value 为字体文件地址
 */
public class FontTypeModel {
    private String name;
    private String value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
