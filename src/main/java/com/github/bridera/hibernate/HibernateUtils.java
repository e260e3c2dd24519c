package com.github.bridera.hibernate;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class HibernateUtils {

	// One factory from the "simple-persistence" unit, shared by all calls.
	private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("simple-persistence");

	public static EntityManager getEntityManager() {
		// Every call returns a fresh manager from the shared factory.
		return emf.createEntityManager();
	}
}
