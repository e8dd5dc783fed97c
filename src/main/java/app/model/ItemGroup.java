/*
 * Holds a named list of Segment values, each an index and a length plus either a text or a
 * language and label, along with an Owner. The two Segment constructors differ only in which of
 * these they fill: the text one leaves language and label null, and the language one leaves text
 * null. Every field is public and has a plain getter and setter with no checks, so name and items
 * stay null until set.
 */
package app.model;

import app.core.Owner;

import java.util.List;

public class ItemGroup {
    public String name;
    /**
     * The list reference is stored as given, so later changes made through the caller's reference
     * show here too.
     */
    public List<Segment> items;

    public String getName() {
        return name;
    }

    public List<Segment> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<Segment> items) {
        this.items = items;
    }

    public static class Segment {
        public int index;
        public int length;
        public String language;
        public String label;

        public String text;
        public Owner owner;

        public Segment(final int index, final int length, final String text, final Owner owner) {
            this.index = index;
            this.length = length;

            this.text = text;
            this.owner = owner;
        }

        public Segment(final int index, final int length, final String language, final String label, final Owner owner) {
            this.index = index;
            this.length = length;

            this.language = language;
            this.label = label;

            this.owner = owner;
        }

        public int getLength() {
            return length;
        }

        public String getLanguage() {
            return language;
        }

        public String getLabel() {
            return label;
        }

        public int getIndex() {
            return index;
        }

        public Owner getOwner() {
            return owner;
        }

        public String getText() {
            return text;
        }

        public void setLength(final int length) {
            this.length = length;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setOwner(Owner owner) {
            this.owner = owner;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
