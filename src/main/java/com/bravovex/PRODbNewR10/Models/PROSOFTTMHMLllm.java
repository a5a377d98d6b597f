package com.bravovex.PRODbNewR10.Models;

/**
 * The request body of most backend calls; each caller fills the fields that its call reads.
 */
public class PROSOFTTMHMLllm {
    public String HSABT;
    public double MGHSAB;
    public int RGMFATSQ;
    public int NFOSRQP;
    public String TRIHFAQ;
    public String PIANFSQ;
    public int TPSQFA;
    public int FATP;
    public String SCMKZ;
    public int FARID;
    public String RMZAMLH;
    public double SARFAMLH;
    public String MRTC;
    public String PROZPAINNO;
}
