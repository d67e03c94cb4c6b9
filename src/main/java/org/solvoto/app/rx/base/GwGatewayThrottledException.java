/*
 * Checked throttling exception with an optional expiry timestamp; the no-argument constructor
 * leaves it at zero.
 */
package org.solvoto.app.rx.base;

public class GwGatewayThrottledException extends Exception {
    private long expireTs;
    public GwGatewayThrottledException(){
    }
    public GwGatewayThrottledException(long expireTs){
        this.expireTs = expireTs;
    }
    public long getExpireTs(){
        return expireTs;
    }
}
