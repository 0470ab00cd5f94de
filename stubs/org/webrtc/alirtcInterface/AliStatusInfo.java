// Stand-in for AliRTC's AliStatusInfo (a type in notify callbacks; nothing is read from it).
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
}
