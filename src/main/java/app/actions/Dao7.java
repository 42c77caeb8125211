/*
 * Data access object whose only state is its Database_Impl.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao7 {
    public final Database_Impl database;

    public Dao7(Database_Impl database) {
        this.database = database;
    }
}
