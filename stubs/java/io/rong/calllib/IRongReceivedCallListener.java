// Stand-in for RongCloud CallLib (io.rong.calllib.IRongReceivedCallListener): told of an incoming call.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);
}
