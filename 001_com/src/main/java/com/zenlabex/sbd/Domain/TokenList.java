package com.zenlabex.sbd.Domain;

/** What one semi token is created from: the boarding pass and the passport chip's DG1, DG2 and SOD. */
public class TokenList {
    private final String bcbp;
    private final String dg1;
    private final String dg2;
    private final String sod;

    public TokenList(String bcbp, String dg1, String dg2, String sod) {
        this.bcbp = bcbp;
        this.dg1 = dg1;
        this.dg2 = dg2;
        this.sod = sod;
    }

    public String getBCBP() { return bcbp; }
    public String getDG1() { return dg1; }
    public String getDG2() { return dg2; }
    public String getSOD() { return sod; }
}
