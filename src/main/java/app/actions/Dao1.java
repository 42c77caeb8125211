/*
 * Data access object that only keeps a reference to its Database_Impl.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao1 {
    public final Database_Impl database;

    public Dao1(Database_Impl database) {
        this.database = database;
    }
}
