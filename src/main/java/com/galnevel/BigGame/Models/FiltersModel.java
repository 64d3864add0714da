/*
 * Holds one checked flag, read and written through a plain getter and setter.
 */
package com.galnevel.BigGame.Models;

public class FiltersModel {

    public boolean isChecked;

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }
}
