/*
 * Wraps the Database_Impl given at construction, with no other state.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao4 {
    public final Database_Impl database;

    public Dao4(Database_Impl database) {
        this.database = database;
    }
}
