/*
 * Tests UserManager's saving and lookups against the in-memory H2 database named "users", and
 * checks that saves do not leave sessions open. Every test shares that database, so rows saved by
 * Main or by another test stay visible to later ones. Lookups by id and by text go through
 * UserManager.findUser and findUsers, and ids come from the JPA persistence unit.
 */
package com.github.bridera.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.github.bridera.entity.User;
import com.github.bridera.hibernate.HibernateUtils;
import com.github.bridera.main.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.persistence.PersistenceException;

import org.junit.Test;

public class UserManagerTest {

	@Test
	public void mainSavesItsThreeUsers() {
		Main.main(new String[0]);
		for (String surname : new String[] { "Bianchi", "Verdi", "Neri" }) {
			assertEquals(1, UserManager.findUsers(surname).size());
		}
	}

	@Test
	public void savedUserIsFoundByIdAndUnknownIdGivesNull() {
		User user = new User("Carla", "Rossi");
		UserManager.saveUser(user);
		// User exposes no id getter, so the generated key is read through the persistence unit.
		Long id = (Long) HibernateUtils.getEntityManager().getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(user);
		assertEquals(user.toString(), UserManager.findUser(id).toString());
		assertNull(UserManager.findUser(-1L));
	}

	@Test
	public void findUsersMatchesPartOfNameOrSurnameOnly() {
		UserManager.saveUser(new User("Ottavio", "Sala"));
		UserManager.saveUser(new User("Pietro", "Lottini"));
		UserManager.saveUser(new User("Sara", "Conti"));
		// Only Ottavio and Lottini contain "tt"; Sala and Conti do not.
		assertEquals(2, UserManager.findUsers("tt").size());
		assertTrue(UserManager.findUsers("xyz").isEmpty());
		assertTrue(UserManager.findUsers(null).isEmpty());
	}

	private static long saveTwiceThenSessions() throws Exception {
		User user = new User("Elia", "Galli");
		UserManager.saveUser(user);
		// A second save of the same instance is expected to fail with PersistenceException.
		try {
			UserManager.saveUser(user);
			fail();
		} catch (PersistenceException e) {
		}
		// The count comes through a separate JDBC connection, so it includes that connection's own
		// session.
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:users");
				ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
			r.next();
			return r.getLong(1);
		}
	}

	@Test
	public void savesReleaseTheirConnections() throws Exception {
		// If each save held a session open, the second count would be higher than the first.
		assertEquals(saveTwiceThenSessions(), saveTwiceThenSessions());
	}
}
