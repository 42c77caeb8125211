/*
 * Stores a Database_Impl reference and exposes it through a public field.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao6 {
    public final Database_Impl database;

    public Dao6(Database_Impl database) {
        this.database = database;
    }
}
