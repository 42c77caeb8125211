/*
 * Holds a final reference to the Database_Impl it was given.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao9 {
    public final Database_Impl database;

    public Dao9(Database_Impl database) {
        this.database = database;
    }
}
