/*
 * One transition choice for a list: an icon resource, a display name and the SynoRioFactory type
 * it stands for.
 */
package com.valtaza.pmu.bean;

import com.valtaza.synorio.SynoRioFactory;

/**
 * A transition in the fragment's transfer panel.
 */
public class TransferItem {
    public int imgRes;
    public String name;
    public SynoRioFactory.SynoRioType type;

    public TransferItem(int imgRes, String name, SynoRioFactory.SynoRioType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
