/*
 * Declares a repository interface with no methods, so implementations need provide nothing.
 */
package com.bratera.chat.domain.repository;

public interface ProductRepository {
}
