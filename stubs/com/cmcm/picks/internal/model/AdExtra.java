// Stand-in for the CM "picks" SDK's extra ad data: passed along only (no member is called). It is
// serializable because the AdItem that holds it is.
package com.cmcm.picks.internal.model;

import java.io.Serializable;

public class AdExtra implements Serializable {
}
