/*
 * Builds one data-access object per create() call, picking the class by the index fixed at
 * construction and handing each object the same database. Repeated calls return new objects, never
 * a cached one.
 */
package app.actions;

import bitpit.launcher.savesystem.Database_Impl;

public final class DaoFactory implements ValueFactory {
    public final int daoIndex;
    public final Database_Impl database;

    public DaoFactory(Database_Impl database, int daoIndex) {
        this.daoIndex = daoIndex;
        this.database = database;
    }

    @Override
    public final Object create() {
        switch (this.daoIndex) {
            case 0:
                return new Dao0(this.database);
            case 1:
                return new Dao1(this.database);
            case 2:
                return new Dao2(this.database);
            case 3:
                return new Dao3(this.database);
            case 4:
                return new Dao4(this.database);
            case 5:
                return new Dao5(this.database);
            case 6:
                return new Dao6(this.database);
            case 7:
                return new Dao7(this.database);
            // Index 8 yields WalCheckpointer instead of a numbered class.
            case 8:
                return new WalCheckpointer(this.database);
            case 9:
                return new Dao9(this.database);
            case 10:
                return new Dao10(this.database);
            case 11:
                return new Dao11(this.database);
            case 12:
                return new Dao12(this.database);
            // Any index outside 0 to 12, negatives included, lands here, so both 13 and -1 yield
            // Dao13.
            default:
                return new Dao13(this.database);
        }
    }
}
