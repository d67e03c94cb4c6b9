package org.solvoto.app.rx.model.entity;

import java.io.Serializable;

/**
 * One entry of an inbox page ({@link GwInboxMessages}). None of its fields are read.
 */
public class GwInboxMessage implements Serializable {
}
