// Stand-in for ExpandableTextView's LinkType (library not served): the kind of a tapped span; called members only.
package com.ctetin.expandabletextviewlibrary.model;

public enum LinkType {
    /** A web address in the text. */
    LINK_TYPE
}
