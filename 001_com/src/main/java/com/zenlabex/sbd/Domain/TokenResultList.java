package com.zenlabex.sbd.Domain;

/** The outcome of creating one semi token: the boarding pass it was for, the server's code and remarks. */
public class TokenResultList {
    private final String bcbp;
    private final int code;
    private final String remarks;

    public TokenResultList(String bcbp, int code, String remarks) {
        this.bcbp = bcbp;
        this.code = code;
        this.remarks = remarks;
    }

    public String getBCBP() { return bcbp; }
    public int getCode() { return code; }
    public String getRemarks() { return remarks; }
}
