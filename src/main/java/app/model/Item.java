/*
 * Lets an item report and change the Group it belongs to.
 */
package app.model;

import app.core.Group;

public interface Item {
    Group getGroup();

    void setGroup(Group group);
}
