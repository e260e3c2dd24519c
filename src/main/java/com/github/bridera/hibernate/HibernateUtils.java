package com.github.bridera.hibernate;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class HibernateUtils {

	public static EntityManager getEntityManager() {
		// Every call builds a new factory from the "simple-persistence" unit and returns a fresh
		// manager from it.
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("simple-persistence");
		return emf.createEntityManager();
	}
}
