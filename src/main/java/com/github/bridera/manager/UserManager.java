/*
 * Each operation takes its own EntityManager from HibernateUtils and closes it before returning.
 * Saving runs inside a transaction, while lookups by id and by name or surname substring read
 * without one.
 */
package com.github.bridera.manager;

import com.github.bridera.entity.User;
import com.github.bridera.hibernate.HibernateUtils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

public class UserManager {

	public static void saveUser(User user) {

		EntityManager em = HibernateUtils.getEntityManager();

		try {
			em.getTransaction().begin();
			em.persist(user);
			em.getTransaction().commit();
		} finally {
			// If persist threw, the transaction is still active here and is rolled back before the
			// manager closes.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}
	
	public static User findUser(Long id) {

		EntityManager em = HibernateUtils.getEntityManager();
		try {
			return em.find(User.class, id);
		} finally {
			em.close();
		}
	}
	
	public static List<User> findUsers(String nameOrSurname) {

		EntityManager em = HibernateUtils.getEntityManager();
	    TypedQuery<User> query = em.createQuery(
	    		"SELECT u FROM User u WHERE u.name LIKE CONCAT('%',:str,'%') OR u.surname LIKE CONCAT('%',:str,'%')", User.class);
		query.setParameter("str", nameOrSurname);
		try {
			return query.getResultList();
		} finally {
			em.close();
		}
	}
}
