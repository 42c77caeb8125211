/*
 * Keeps the Database_Impl passed in, in a final public field.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao12 {
    public final Database_Impl database;

    public Dao12(Database_Impl database) {
        this.database = database;
    }
}
