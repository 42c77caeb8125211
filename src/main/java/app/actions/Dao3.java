/*
 * Data access object with one final field, its Database_Impl.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao3 {
    public final Database_Impl database;

    public Dao3(Database_Impl database) {
        this.database = database;
    }
}
