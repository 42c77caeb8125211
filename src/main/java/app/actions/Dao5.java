/*
 * Data access object keeping the Database_Impl it was built with.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class Dao5 {
    public final Database_Impl database;

    public Dao5(Database_Impl database) {
        this.database = database;
    }
}
