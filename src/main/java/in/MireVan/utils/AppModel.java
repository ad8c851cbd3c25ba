/*
 * Plain holder of an icon, name and type; nothing is checked, so each field stays null until set,
 * and CustomShareAdapter draws the icon and name.
 */
package in.MireVan.utils;

import android.graphics.drawable.Drawable;

/** An app offered in the share list. */
public class AppModel {
    private Drawable icon;
    private String name;
    private String type;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
