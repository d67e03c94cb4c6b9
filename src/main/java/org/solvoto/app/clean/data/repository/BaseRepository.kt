/*
 * Empty open base class for repositories such as BlockRepository.
 */
package org.solvoto.app.clean.data.repository

open class BaseRepository
