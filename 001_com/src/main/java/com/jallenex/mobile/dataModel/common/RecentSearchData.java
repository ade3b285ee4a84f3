/*
 * Serializable holder for nine string fields with plain getters and setters and a debug toString.
 * Nothing is parsed or checked, so each getter returns exactly what the matching setter stored, or
 * null if it was never set.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field makes earlier serialized instances fail to deserialize.
 */
public class RecentSearchData implements Serializable {

    private String rd;
    private String adt;
    private String chd;
    private String inf;
    private String dd;
    private String cls;
    private String d;
    private String trip_type;
    private String o;

    public String getAdt() {
        return adt;
    }

    public String getChd() {
        return chd;
    }

    public String getCls() {
        return cls;
    }

    public String getD() {
        return d;
    }

    public String getDd() {
        return dd;
    }

    public String getInf() {
        return inf;
    }

    public String getO() {
        return o;
    }

    public String getRd() {
        return rd;
    }

    public String getTrip_type() {
        return trip_type;
    }

    public void setAdt(String adt) {
        this.adt = adt;
    }

    public void setChd(String chd) {
        this.chd = chd;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public void setInf(String inf) {
        this.inf = inf;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    /**
     * Lists every field in declaration order as name='value'. Unset fields print as 'null' inside
     * the quotes, so the output does not tell null apart from the literal text "null".
     */
    @Override
    public String toString() {
        return "RecentSearchData{" +
                "rd='" + rd + '\'' +
                ", adt='" + adt + '\'' +
                ", chd='" + chd + '\'' +
                ", inf='" + inf + '\'' +
                ", dd='" + dd + '\'' +
                ", cls='" + cls + '\'' +
                ", d='" + d + '\'' +
                ", trip_type='" + trip_type + '\'' +
                ", o='" + o + '\'' +
                '}';
    }
}
