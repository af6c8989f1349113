// Stand-in for the CM "picks" SDK's ad image: passed along only (no member is called).
package com.cmcm.picks.internal.data;

public class AdImage {
}
