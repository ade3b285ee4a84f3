/*
 * Holds three index fields of type long, which the copy override transfers between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

final class a extends ColumnInfo {
    long maxColumnIndexValue;
    long nameIndex;
    long permissionsIndex;

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must really be of type a, or these casts throw ClassCastException.
        final a src = (a) rawSrc;
        final a dst = (a) rawDst;
        dst.nameIndex = src.nameIndex;
        dst.permissionsIndex = src.permissionsIndex;
        dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }

    protected a() {
        super(0);
    }
}
