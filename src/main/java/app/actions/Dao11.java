/*
 * Data access object wrapping the Database_Impl it was given at construction.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao11 {
    public final Database_Impl database;

    public Dao11(Database_Impl database) {
        this.database = database;
    }
}
