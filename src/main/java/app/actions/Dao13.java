/*
 * Data access object storing its Database_Impl reference for later use.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao13 {
    public final Database_Impl database;

    public Dao13(Database_Impl database) {
        this.database = database;
    }
}
