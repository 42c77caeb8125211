/*
 * Holds the Database_Impl this data access object runs against.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao0 {
    public final Database_Impl database;

    public Dao0(Database_Impl database) {
        this.database = database;
    }
}
