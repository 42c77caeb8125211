/*
 * Holds the Database_Impl this data access object works against.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao2 {
    public final Database_Impl database;

    public Dao2(Database_Impl database) {
        this.database = database;
    }
}
