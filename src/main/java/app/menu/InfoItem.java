/*
 * Value holder pairing an icon value with a FormatArgs description, compared and hashed field by
 * field.
 */
package app.menu;

import app.format.FormatArgs;

public final class InfoItem {
    public final int icon;
    public final FormatArgs description;

    public InfoItem(int icon, FormatArgs description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InfoItem))
            return false;
        InfoItem other = (InfoItem) o;
        // Description must be non-null here and in hashCode, because both call its methods
        // directly.
        return icon == other.icon && description.equals(other.description);
    }

    @Override
    public int hashCode() {
        int result = icon;
        // Example: icon 2 with a description hash of 5 gives 31 * 2 + 5 = 67.
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InfoItem(icon=" + icon + ", description=" + description + ")";
    }
}
