/*
 * An immutable value made of an integer id and a title; equals, hashCode and toString all use both
 * fields.
 */
package app.model;

/**
 * A settings list entry with an [id] and a [title].
 */
public final class SettingsItem {
    public final int id;
    public final String title;

    public SettingsItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsItem) && this.id == ((SettingsItem) obj).id && this.title.equals(((SettingsItem) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2 with a title hashing to 5 gives 2 * 31 + 5 = 67.
        return this.id * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsItem(id=" + this.id + ", title=" + this.title + ")";
    }
}
