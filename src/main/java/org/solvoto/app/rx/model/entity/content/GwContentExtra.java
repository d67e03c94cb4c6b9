/*
 * Empty serializable base that content extras subclasses extend with their own fields.
 */
package org.solvoto.app.rx.model.entity.content;

import java.io.Serializable;

public class GwContentExtra implements Serializable {
}
