/*
 * Holds the Database_Impl instance that this data access object uses.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao10 {
    public final Database_Impl database;

    public Dao10(Database_Impl database) {
        this.database = database;
    }
}
